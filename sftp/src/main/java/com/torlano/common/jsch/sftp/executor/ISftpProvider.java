/*
 * Turns an open ChannelSftp plus SftpProperties into an ISftpExecutor, as a single function.
 */
package com.torlano.common.jsch.sftp.executor;

import com.jcraft.jsch.ChannelSftp;
import com.torlano.common.jsch.sftp.SftpProperties;

@FunctionalInterface
public interface ISftpProvider {
    ISftpExecutor provide(ChannelSftp channelSftp, SftpProperties properties);
}
