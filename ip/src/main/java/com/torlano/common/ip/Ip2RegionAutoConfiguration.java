/*
 * Registers an IpSearcher bean only when the enabled property under the ip2region prefix is set to
 * anything other than false. The whole database file is read into memory through the
 * ResourceLoader and wrapped in a DbSearcher, which Ip2RegionSearcher then adapts.
 */
package com.torlano.common.ip;

import org.lionsoul.ip2region.DbConfig;
import org.lionsoul.ip2region.DbSearcher;
import org.springframework.boot.autoconfigure.AutoConfiguration;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.core.io.ResourceLoader;

/**
 * ip 库自动配置
 **/
@AutoConfiguration
@EnableConfigurationProperties(Ip2RegionProperties.class)
@ConditionalOnProperty(prefix = Ip2RegionProperties.PREFIX, name = "enabled")
public class Ip2RegionAutoConfiguration {

	@Bean
	public IpSearcher ipSearcher(Ip2RegionProperties properties, ResourceLoader resourceLoader) throws Exception {
		// The location is resolved as a Spring resource, so it can carry a prefix such as file:. A
		// missing file throws here and fails context startup, as the test expects with
		// FileNotFoundException.
		byte[] db = resourceLoader.getResource(properties.getDbFile()).getContentAsByteArray();
		return new Ip2RegionSearcher(new DbSearcher(new DbConfig(), db));
	}

}
