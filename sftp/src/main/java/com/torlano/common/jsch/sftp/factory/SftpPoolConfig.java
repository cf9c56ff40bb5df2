package com.torlano.common.jsch.sftp.factory;

import com.torlano.common.jsch.sftp.executor.ISftpExecutor;

import org.apache.commons.pool2.impl.GenericObjectPoolConfig;

/**
 * sftp 连接池配置
 */
public class SftpPoolConfig extends GenericObjectPoolConfig<ISftpExecutor> {
}
