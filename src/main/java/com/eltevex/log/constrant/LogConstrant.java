/*
 * Holds string codes for three log categories (operate, system and security) as constants grouped
 * in a nested interface.
 */
package com.eltevex.log.constrant;

/**
 * ClassName: LogConstrant <br/>
 * Function: 日志常量类. <br/>
 */
public final class LogConstrant{
/*****************************************日志类型********************************************/
    public interface LogType{
        public static final String OPERATE_LOG="D01501";
        public static final String SYSTEM_LOG="D01502";
        public static final String SECURITY_LOG="D01503";
    }
}
