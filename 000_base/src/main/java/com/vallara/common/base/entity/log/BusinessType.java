/*
 * Lists the operation categories an operation log entry can record; Log falls back to OTHER when
 * none is given.
 */
package com.vallara.common.base.entity.log;

/**
 * 操作日志的业务类型
 */
public enum BusinessType {
    OTHER, INSERT, UPDATE, DELETE, GRANT, CLEAN
}
