/*
 * Declares an empty package-private class with no members or behavior.
 */
package com.tellerel.gamesdk.common.utils_base.net;

class HttpRequestStub {
}
