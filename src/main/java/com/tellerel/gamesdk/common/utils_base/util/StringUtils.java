package com.tellerel.gamesdk.common.utils_base.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class StringUtils
{
    /**
     * Unicode格式字符转码
     */
    public static String unescapeUnicode(String str)
    {
        StringBuffer sbu = new StringBuffer();
        int i = 0;
        int len = str.length();
        while (i < len)
        {
            if (i < len - 1)
            {
                String s1 = str.substring(i, i + 2);
                if ("\\u".equals(s1))
                {
                    String s2 = str.substring(i + 2, i + 6);
                    sbu.append((char) Integer.parseInt(s2, 16));
                    i += 6;
                    continue;
                }
            }
            sbu.append(str.charAt(i++));
        }
        return sbu.toString();
    }

    /**
     * 将params包含的参数拼接在strbuilder后面
     */
    public static String buildQueryString(StringBuilder strbuilder,
                                          Map<String, ?> params)
    {
        if (params == null || params.size() == 0)
        {
            // With no params, whatever the builder already holds is returned unchanged.
            return strbuilder.toString();
        }
        Set<String> set = params.keySet();
        boolean isFirst = true;
        try
        {

            // Pairs follow the map's iteration order, keys and values are URL-encoded as UTF-8,
            // and a null value gives "key=". No separator is added between existing builder
            // content and the first pair.
            for (String key : set)
            {
                if (!isFirst)
                {
                    strbuilder.append("&");
                }
                isFirst = false;
                Object value = params.get(key);
                strbuilder.append(URLEncoder.encode(key, "UTF-8")).append("=");
                strbuilder
                        .append(value != null ? URLEncoder.encode(
                                value.toString(), "UTF-8") : "");

            }

            return strbuilder.toString();
        } catch (UnsupportedEncodingException e)
        {
            return strbuilder.toString();
        }

    }

    /**
     * @param strbuilder 返回的字符串参数，将会拼接在strbuilder之后
     * @param params     参数集合
     * @return 参数为空或出现异常时返回空串
     */
    public static String buildSortedQueryString(StringBuilder strbuilder,
                                                HashMap<String, Object> params)
    {
        if (params == null || params.size() == 0)
        {
            // Returns an empty string here, not the builder's contents, unlike buildQueryString.
            return "";
        }
        Set<String> set = params.keySet();
        List<String> keysList = new ArrayList<String>(set);
        // Natural String order makes the output deterministic. Nothing is URL-encoded: {b=2,
        // a=null} appends "a=&b=2".
        Collections.sort(keysList);
        boolean isFirst = true;
        try
        {

            for (String key : keysList)
            {
                if (!isFirst)
                {
                    strbuilder.append("&");
                }
                isFirst = false;
                Object value = params.get(key);
                strbuilder.append(key).append("=");
                strbuilder.append(value != null ? value.toString() : "");

            }

            return strbuilder.toString();
        } catch (Exception e)
        {
            return "";
        }

    }
}
