/*
 * Pool factory that opens a password-authenticated JSch session and an SFTP channel for each
 * pooled executor. It closes the session on destroy and counts an executor as valid while its
 * channel is connected.
 */
package com.torlano.common.jsch.sftp.factory;

import com.jcraft.jsch.ChannelSftp;
import com.jcraft.jsch.JSch;
import com.jcraft.jsch.JSchException;
import com.jcraft.jsch.Session;
import com.torlano.common.jsch.sftp.SftpProperties;
import com.torlano.common.jsch.sftp.executor.ISftpExecutor;
import com.torlano.common.jsch.sftp.executor.ISftpProvider;
import lombok.RequiredArgsConstructor;

import org.apache.commons.pool2.BasePooledObjectFactory;
import org.apache.commons.pool2.PooledObject;
import org.apache.commons.pool2.impl.DefaultPooledObject;

/**
 * sftp 连接工厂
 */
@RequiredArgsConstructor
public class SftpFactory extends BasePooledObjectFactory<ISftpExecutor> {

	private final SftpProperties properties;

	private final ISftpProvider provider;

	@Override
	public ISftpExecutor create() throws JSchException {
		// Session and channel must both be connected before the provider wraps the channel. A
		// connection failure throws JSchException, and the pool passes that on.
		Session session = new JSch().getSession(properties.getUsername(), properties.getHost(), properties.getPort());
		session.setPassword(properties.getPassword());
		// Host key checking is turned off, so unknown server keys are accepted without a
		// known-hosts entry.
		session.setConfig("StrictHostKeyChecking", "no");
		session.connect();
		ChannelSftp channelSftp = (ChannelSftp) session.openChannel("sftp");
		channelSftp.connect();
		return provider.provide(channelSftp, properties);
	}

	@Override
	public PooledObject<ISftpExecutor> wrap(ISftpExecutor executor) {
		return new DefaultPooledObject<>(executor);
	}

	@Override
	public void destroyObject(PooledObject<ISftpExecutor> p) throws JSchException {
		// Disconnecting the session also tears down the channel opened on it.
		p.getObject().getChannelSftp().getSession().disconnect();
	}

	@Override
	public boolean validateObject(PooledObject<ISftpExecutor> p) {
		// This is consulted only when the pool config enables validation on borrow, return or idle
		// checks.
		return p.getObject().getChannelSftp().isConnected();
	}

}
