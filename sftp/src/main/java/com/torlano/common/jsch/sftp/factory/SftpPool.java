/*
 * A commons-pool2 GenericObjectPool of ISftpExecutor objects: SftpFactory makes them, and the pool
 * and abandoned configs set the limits and the reclaiming of unreturned objects.
 */
package com.torlano.common.jsch.sftp.factory;

import com.torlano.common.jsch.sftp.executor.ISftpExecutor;

import org.apache.commons.pool2.impl.GenericObjectPool;

public class SftpPool extends GenericObjectPool<ISftpExecutor> {
	public SftpPool(SftpFactory sftpFactory, SftpPoolConfig poolConfig, SftpAbandonedConfig abandonedConfig) {
		super(sftpFactory, poolConfig, abandonedConfig);
	}
}
