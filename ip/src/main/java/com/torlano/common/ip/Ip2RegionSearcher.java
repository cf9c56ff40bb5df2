/*
 * Wraps a DbSearcher given to the constructor and returns it through getDelegate to satisfy
 * IpSearcher.
 */
package com.torlano.common.ip;

import lombok.Getter;
import lombok.RequiredArgsConstructor;
import org.lionsoul.ip2region.DbSearcher;

/**
 * ip 查询工具
 **/
@RequiredArgsConstructor
public class Ip2RegionSearcher implements IpSearcher {

	@Getter
	private final DbSearcher delegate;

}
