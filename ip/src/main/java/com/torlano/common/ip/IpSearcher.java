package com.torlano.common.ip;

import org.lionsoul.ip2region.DbSearcher;

/**
 * ip 库 查询工具
 *
 **/
public interface IpSearcher {

	/**
	 * Hands back the underlying DbSearcher itself; callers perform lookups on it directly.
	 */
	DbSearcher getDelegate();

}
