/*
 * Wires the pooled SFTP stack from the relaxed.sftp properties. An ISftpProvider turns each
 * connected channel into an executor, and SftpFactory uses it to build pooled objects. SftpPool
 * holds them under the pool and abandoned settings, and SftpClient borrows and returns them around
 * each caller's handler.
 */
package com.torlano.common.jsch.sftp;

import com.torlano.common.jsch.sftp.client.ISftpClient;
import com.torlano.common.jsch.sftp.client.SftpClient;
import com.torlano.common.jsch.sftp.executor.ISftpProvider;
import com.torlano.common.jsch.sftp.executor.SftpExecutor;
import com.torlano.common.jsch.sftp.factory.SftpFactory;
import com.torlano.common.jsch.sftp.factory.SftpPool;
import org.springframework.boot.autoconfigure.AutoConfiguration;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;

/**
 * sftp 自动配置
 **/
@AutoConfiguration
@EnableConfigurationProperties(SftpProperties.class)
public class SftpAutoConfiguration {

	/**
	 * An application can register its own ISftpProvider to supply a different executor, and this
	 * default then backs off.
	 */
	@Bean
	@ConditionalOnMissingBean
	public ISftpProvider sftpProvider() {
		// The default ignores the properties and wraps the channel in a plain SftpExecutor.
		return (channelSftp, properties) -> new SftpExecutor(channelSftp);
	}

	@Bean
	public SftpPool sftpPool(SftpProperties properties, ISftpProvider sftpProvider) {
		// The factory creates and validates connections, while the pool applies the limits and
		// abandoned-object settings bound from the properties.
		return new SftpPool(new SftpFactory(properties, sftpProvider), properties.getPool(), properties.getAbandoned());
	}

	@Bean
	public ISftpClient sftpClient(SftpPool sftpPool) {
		return new SftpClient(sftpPool);
	}

}
