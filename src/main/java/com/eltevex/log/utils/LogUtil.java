/*
 * Spring AOP advice that writes a debug line before an advised method runs and after it returns,
 * and an error line when it throws an exception. Each callback builds its own log4j logger from
 * the runtime class, so the log category follows any subclass.
 */
package com.eltevex.log.utils;

import java.lang.reflect.Method;

import org.apache.log4j.Logger;
import org.springframework.aop.AfterReturningAdvice;
import org.springframework.aop.MethodBeforeAdvice;
import org.springframework.aop.ThrowsAdvice;

public class LogUtil implements MethodBeforeAdvice,
        AfterReturningAdvice, ThrowsAdvice {
    /**
     * 在被代理的目标方法返回之后指定该增强处理
     */
    public void afterReturning(Object returnValue, Method method, Object[] args, Object target)
            throws Throwable {
        Logger logger = Logger.getLogger(getClass());
        String str = "";
        // Each argument is rendered with String.valueOf, so null shows as "null", and each is
        // followed by a dot; arguments a and b give "a.b.".
        for (int i = 0; i < args.length; i++) {
            str += String.valueOf(args[i]);
            str += ".";
        }
        logger.debug("After method:" + method.getName() + "\nArguments:"
                + str + "\nClass " + target.getClass());

    }

    /**
     * 在执行目标方法Method之前调用该增强处理
     */
    public void before(Method method, Object[] args, Object target)
            throws Throwable {
        Logger logger = Logger.getLogger(getClass());
        logger.debug("Before method:" + method.getName() + "\nClass "
                + target.getClass());
    }

    /**
     * 当切点method抛出异常时调用该增强处理
     */
    public void afterThrowing(Method method, Object[] args, Object target, Exception e)
            throws Throwable {
    	Logger logger=Logger.getLogger(getClass());
    	logger.error(target.getClass()+"."+method.getName()+" has an error:"+e.getClass().getName()+","+e.getMessage());
    }

}
