package com.torlano.common.jsch.sftp;

import com.torlano.common.jsch.sftp.factory.SftpAbandonedConfig;
import com.torlano.common.jsch.sftp.factory.SftpPoolConfig;
import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * sftp 配置
 **/
@Data
@ConfigurationProperties(SftpProperties.PREFIX)
public class SftpProperties {

	public static final String PREFIX = "relaxed.sftp";

	/**
	 * 主机
	 */
	private String host;

	/**
	 * 端口
	 */
	private int port = 22;

	/**
	 * 用户名
	 */
	private String username;

	/**
	 * 密码
	 */
	private String password;

	/**
	 * 连接池配置
	 */
	private SftpPoolConfig pool = new SftpPoolConfig();

	/**
	 * 废弃连接回收配置
	 */
	private SftpAbandonedConfig abandoned = new SftpAbandonedConfig();

}
