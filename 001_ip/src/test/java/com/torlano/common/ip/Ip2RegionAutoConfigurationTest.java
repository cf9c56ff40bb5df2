package com.torlano.common.ip;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.test.context.runner.ApplicationContextRunner;

import java.io.FileNotFoundException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import static org.assertj.core.api.Assertions.assertThat;

class Ip2RegionAutoConfigurationTest {

	private final ApplicationContextRunner runner = new ApplicationContextRunner()
			.withUserConfiguration(Application.class);

	@EnableAutoConfiguration
	static class Application {
	}

	@Test
	void searchesTheConfiguredDatabase(@TempDir Path dir) throws Exception {
		byte[] region = "中国|0|上海|上海市|电信".getBytes(StandardCharsets.UTF_8);
		int index = 12 + region.length;
		// super block, one data block, one index block for 1.0.0.0-1.0.0.255, and the block memorySearch reads past it
		ByteBuffer db = ByteBuffer.allocate(index + 24).order(ByteOrder.LITTLE_ENDIAN)
				.putInt(index).putInt(index).putInt(7).put(region)
				.putInt(0x01000000).putInt(0x010000FF).putInt((4 + region.length) << 24 | 8);
		Path file = Files.write(dir.resolve("ip.db"), db.array());
		runner.withPropertyValues("relaxed.ip.enabled=true", "relaxed.ip.db-file=" + file.toUri())
				.run(context -> assertThat(context.getBean(IpSearcher.class).getDelegate().memorySearch("1.0.0.9"))
						.extracting("cityId", "region").containsExactly(7, "中国|0|上海|上海市|电信"));
	}

	@Test
	void isOffByDefaultAndFailsOnAMissingDatabase() {
		runner.run(context -> assertThat(context).hasNotFailed().doesNotHaveBean(IpSearcher.class));
		runner.withPropertyValues("relaxed.ip.enabled=true")
				.run(context -> assertThat(context).getFailure().hasRootCauseInstanceOf(FileNotFoundException.class));
	}

}
