/*
 * Checks three helpers with fixed inputs: MD5Util's hex digest of a Chinese string,
 * WebUtil.jsonToMap giving the number 2000 as the text "2000", and DateUtil formatting a calendar.
 */
package com.qm.sdk.ci.util;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;

import org.junit.Test;

public class HelpersTest {

    @Test
    public void helpersGiveTheirResults() throws Exception {
        // MD5 over the UTF-8 bytes, whatever the machine's default charset
        assertEquals("330363dfc524cff2488f2ebde0500896", MD5Util.getMD5HexString("成功"));

        HashMap<String, String> map = WebUtil.jsonToMap("{\"code\":2000,\"msg\":\"成功\"}");
        assertEquals("2000", map.get("code"));
        assertEquals("成功", map.get("msg"));

        // GregorianCalendar counts months from zero, hence Calendar.DECEMBER and not 12.
        assertEquals("2026-12-17 09:05:03", DateUtil.stringValueOf(
                new GregorianCalendar(2026, Calendar.DECEMBER, 17, 9, 5, 3), DateUtil.SIMPLE_TIME_FORMAT));
    }
}
