package com.torlano.common.jsch.sftp.factory;

import org.apache.commons.pool2.impl.AbandonedConfig;

/**
 * sftp 废弃连接回收配置
 */
public class SftpAbandonedConfig extends AbandonedConfig {
}
