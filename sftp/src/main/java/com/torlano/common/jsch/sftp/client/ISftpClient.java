package com.torlano.common.jsch.sftp.client;

import com.torlano.common.jsch.sftp.functions.Handler;
import com.torlano.common.jsch.sftp.functions.SupplyHandler;

/**
 * Entry point that opens an SFTP link and passes an executor to the given handler.
 */
public interface ISftpClient {
	/**
	 * 打开sftp链接
	 *
	 * @param handler 处理器
	 */
	void open(Handler handler);

	/**
	 * 打开sftp链接,并调用supplyhandler处理后返回
	 *
	 * @param handler 处理器
	 * @param <U>     返回的类型
	 * @return 返回
	 */
	<U> U supplyOpen(SupplyHandler<U> handler);

}
