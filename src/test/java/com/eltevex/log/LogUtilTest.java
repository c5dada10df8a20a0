/*
 * Tests LogUtil as Spring AOP advice on a proxied ArrayList by sending its log4j output to a
 * StringWriter and checking the text written for each call; another test checks that the three
 * LogType constants are distinct.
 */
package com.eltevex.log;

import static org.junit.Assert.*;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.apache.log4j.SimpleLayout;
import org.apache.log4j.WriterAppender;
import org.junit.Test;
import org.springframework.aop.framework.ProxyFactory;

import com.eltevex.log.constrant.LogConstrant.LogType;
import com.eltevex.log.utils.LogUtil;

public class LogUtilTest {
    StringWriter out = new StringWriter();
    /**
     * The expected tail of each Before and After entry names the proxied target's class, not the
     * proxy's.
     */
    String classLine = "\nClass class java.util.ArrayList\n";

    @SuppressWarnings("unchecked")
    List<String> proxy() {
        Logger.getLogger(LogUtil.class).addAppender(new WriterAppender(new SimpleLayout(), out));
        ProxyFactory f = new ProxyFactory(new ArrayList<String>());
        f.addAdvice(new LogUtil());
        return (List<String>) f.getProxy();
    }

    @Test
    public void logsCalls() {
        List<String> list = proxy();
        list.add(0, null);
        list.size();
        // Each argument is followed by a dot, so add(0, null) logs "0.null." and size() leaves
        // Arguments empty; removing the \r characters lets the check pass where lines end in CRLF.
        assertEquals("DEBUG - Before method:add" + classLine + "DEBUG - After method:add\nArguments:0.null." + classLine
                + "DEBUG - Before method:size" + classLine + "DEBUG - After method:size\nArguments:" + classLine,
                out.toString().replace("\r", ""));
    }

    @Test
    public void logsThrown() {
        try {
            proxy().get(0);
            fail();
        } catch (IndexOutOfBoundsException e) {
            // The error entry names the target class and method, then the exception class and
            // message joined by a comma.
            assertTrue(out.toString().contains("ERROR - class java.util.ArrayList.get has an error:" + e.getClass().getName() + "," + e.getMessage()));
        }
    }

    @Test
    public void typesDiffer() {
        assertNotEquals(LogType.OPERATE_LOG, LogType.SYSTEM_LOG);
        assertNotEquals(LogType.SYSTEM_LOG, LogType.SECURITY_LOG);
        assertNotEquals(LogType.OPERATE_LOG, LogType.SECURITY_LOG);
    }
}
