/*
 * Wraps an ArrayList in a Spring AOP proxy advised by LogUtil, adds each command-line argument
 * through the proxy, then reads past the end to show an exception reaching the caller.
 */
package com.eltevex.log;

import java.util.ArrayList;
import java.util.List;

import org.springframework.aop.framework.ProxyFactory;

import com.eltevex.log.utils.LogUtil;

public class LogExample {
    @SuppressWarnings("unchecked")
    public static void main(String[] args) {
        ProxyFactory f = new ProxyFactory(new ArrayList<String>());
        f.addAdvice(new LogUtil());
        List<String> list = (List<String>) f.getProxy();
        for (String a : args) {
            list.add(a);
        }
        try {
            // args.length is one past the last index, so this get always throws.
            list.get(args.length);
        } catch (IndexOutOfBoundsException e) {
            System.out.println("The caller got " + e);
        }
    }
}
