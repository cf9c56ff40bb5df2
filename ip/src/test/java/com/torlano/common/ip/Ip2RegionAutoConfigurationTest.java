/*
 * Starts a context with auto-configuration under different properties. With the feature on, it
 * checks that an address in the test database resolves to the expected record. It also checks that
 * nothing is registered by default, and that a missing database file fails startup.
 */
package com.torlano.common.ip;

import org.junit.jupiter.api.Test;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.test.context.runner.ApplicationContextRunner;

import java.io.FileNotFoundException;

import static org.assertj.core.api.Assertions.assertThat;

class Ip2RegionAutoConfigurationTest {

	private final ApplicationContextRunner runner = new ApplicationContextRunner()
			.withUserConfiguration(Application.class);

	@EnableAutoConfiguration
	static class Application {
	}

	@Test
	void searchesTheDatabase() {
		// the test ip2region.db: 1.0.0.0-1.0.0.255
		runner.withPropertyValues("relaxed.ip.enabled=true")
				.run(context -> assertThat(context.getBean(IpSearcher.class).getDelegate().memorySearch("1.0.0.9"))
						.extracting("cityId", "region").containsExactly(7, "中国|0|上海|上海市|电信"));
	}

	@Test
	void isOffByDefaultAndFailsOnAMissingDatabase() {
		// Without relaxed.ip.enabled the condition does not match, so the context starts cleanly
		// and holds no IpSearcher.
		runner.run(context -> assertThat(context).hasNotFailed().doesNotHaveBean(IpSearcher.class));
		// Enabling the feature while pointing db-file at a file that does not exist makes the bean
		// method throw, and the root cause is FileNotFoundException.
		runner.withPropertyValues("relaxed.ip.enabled=true", "relaxed.ip.db-file=file:missing.db")
				.run(context -> assertThat(context).getFailure().hasRootCauseInstanceOf(FileNotFoundException.class));
	}

}
