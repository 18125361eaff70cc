package com.tellerel.gamesdk.common.utils_base.util;

/**
 * ArrayUtils.
 *
 */
public class ArrayUtils {

    /**
     * Only static helpers; the thrown error blocks instantiation, including through reflection.
     */
    private ArrayUtils() {
        throw new AssertionError();
    }

    /**
     * Return whether this array is null or empty.
     *
     * @param <V>   The value type.
     * @param array The array to check.
     * @return {@code true} yes, {@code false} no.
     */
    public static <V> boolean isEmpty(final V[] array) {
        return array == null || array.length == 0;
    }

    /**
     * Returns the element in source before the position of value and
     * defaultValue if none exists.
     * <p>
     * If source is null or empty returns defaultValue.
     *
     * @param source       The source array.
     * @param value        The value to find.
     * @param defaultValue The default value to return.
     * @param loop         {@code true} to loop source, {@code false} otherwise.
     * @return The previous value.
     */
    public static <V> V findPrevious(final V[] source, final V value, final V defaultValue, boolean loop) {
        // A null or empty source returns defaultValue without searching.
        if (isEmpty(source)) {
            return defaultValue;
        }

        // -1 marks that value was not found.
        int index = -1;

        for (int i = 0; i < source.length; i++) {
            // Only the first match counts; with duplicates, later positions are never used.
            if (ObjectUtils.equals(value, source[i])) {
                index = i;
                break;
            }
        }

        if (index == -1) {
            return defaultValue;
        }

        // At the first element, loop wraps to the last one: in {a, b, c}, value a gives c when
        // loop is true and defaultValue otherwise.
        if (index == 0) {
            return loop ? source[source.length - 1] : defaultValue;
        }
        return source[index - 1];
    }

    /**
     * Returns the element in source after the position of value and
     * defaultValue if none exists.
     * <p>
     * If source is null or empty returns defaultValue.
     *
     * @param source       The source array.
     * @param value        The value to find.
     * @param defaultValue The default value to return.
     * @param loop         {@code true} to loop source, {@code false} otherwise.
     * @return The next value.
     */
    public static <V> V findNext(final V[] source, final V value, final V defaultValue, boolean loop) {
        if (isEmpty(source)) {
            return defaultValue;
        }

        int index = -1;

        for (int i = 0; i < source.length; i++) {
            if (ObjectUtils.equals(value, source[i])) {
                index = i;
                break;
            }
        }

        if (index == -1) {
            return defaultValue;
        }

        // At the last element, loop wraps to the first one: in {a, b, c}, value c gives a when
        // loop is true and defaultValue otherwise.
        if (index == source.length - 1) {
            return loop ? source[0] : defaultValue;
        }
        return source[index + 1];
    }

    /**
     * Returns the element in source before the position of value.
     *
     * @param source The source array.
     * @param value  The value to find.
     * @param loop   {@code true} to loop source, {@code false} otherwise.
     * @return The previous value.
     */
    public static <V> V findPrevious(final V[] source, final V value, boolean loop) {
        // The default is null, so a missing value, or a boundary without loop, returns null.
        return findPrevious(source, value, null, loop);
    }

    /**
     * Returns the element in source after the position of value.
     *
     * @param source The source array.
     * @param value  The value to find.
     * @param loop   {@code true} to loop source, {@code false} otherwise.
     * @return The next value.
     */
    public static <V> V findNext(final V[] source, final V value, boolean loop) {
        // The default is null, so a missing value, or a boundary without loop, returns null.
        return findNext(source, value, null, loop);
    }

    /**
     * Returns the element in source before the position of value and
     * defaultValue if none exists.
     *
     * @param source       The source array.
     * @param value        The value to find.
     * @param defaultValue The default value to return.
     * @param loop         {@code true} to loop source, {@code false} otherwise.
     * @return The previous value.
     */
    public static long findPrevious(final long[] source, final long value, final long defaultValue, final boolean loop) {
        // Unlike the object overload, an empty array throws here instead of returning
        // defaultValue. A null array throws NullPointerException on length.
        if (source.length == 0) {
            throw new IllegalArgumentException("The length of source array must be greater than 0.");
        }

        // The array is boxed so the generic search can run; the Long result is unboxed and is
        // never null because defaultValue is a primitive.
        return findPrevious(ObjectUtils.boxLongs(source), value, defaultValue, loop);
    }

    /**
     * Returns the element in source after the position of value and
     * defaultValue if none exists.
     *
     * @param source       The source array.
     * @param value        The value to find.
     * @param defaultValue The default value to return.
     * @param loop         {@code true} to loop source, {@code false} otherwise.
     * @return The next value.
     */
    public static long findNext(final long[] source, final long value, final long defaultValue, final boolean loop) {
        if (source.length == 0) {
            throw new IllegalArgumentException("The length of source array must be greater than 0.");
        }

        return findNext(ObjectUtils.boxLongs(source), value, defaultValue, loop);
    }

    /**
     * Returns the element in source before the position of value and
     * defaultValue if none exists.
     *
     * @param source       The source array.
     * @param value        The value to find.
     * @param defaultValue The default value to return.
     * @param loop         {@code true} to loop source, {@code false} otherwise.
     * @return The previous value.
     */
    public static int findPrevious(final int[] source, final int value, final int defaultValue, final boolean loop) {
        // An empty array throws here; the object overload would return defaultValue instead.
        if (source.length == 0) {
            throw new IllegalArgumentException("The length of source array must be greater than 0.");
        }

        return findPrevious(ObjectUtils.boxIntegers(source), value, defaultValue, loop);
    }

    /**
     * Returns the element in source after the position of value and
     * defaultValue if none exists.
     *
     * @param source       The source array.
     * @param value        The value to find.
     * @param defaultValue The default value to return.
     * @param loop         {@code true} to loop source, {@code false} otherwise.
     * @return The next value.
     */
    public static int findNext(final int[] source, final int value, final int defaultValue, final boolean loop) {
        if (source.length == 0) {
            throw new IllegalArgumentException("The length of source array must be greater than 0.");
        }

        return findNext(ObjectUtils.boxIntegers(source), value, defaultValue, loop);
    }
}
