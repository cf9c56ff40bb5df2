/*
 * Runs an in-process SSH server and drives every executor operation through the auto-configured
 * client. The server serves a temporary directory and accepts the password "secret". The test then
 * checks pool behaviour: reuse of the single executor, propagation of exceptions, and that nothing
 * stays borrowed.
 */
package com.torlano.common.jsch.sftp;

import com.jcraft.jsch.SftpException;
import com.torlano.common.jsch.sftp.client.ISftpClient;
import com.torlano.common.jsch.sftp.factory.SftpPool;
import org.apache.sshd.common.file.virtualfs.VirtualFileSystemFactory;
import org.apache.sshd.server.SshServer;
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider;
import org.apache.sshd.sftp.server.SftpSubsystemFactory;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.test.context.runner.ApplicationContextRunner;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.List;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

class SftpAutoConfigurationTest {

	@EnableAutoConfiguration
	static class Application {
	}

	@Test
	void operatesOnAServerThroughThePool(@TempDir Path root) throws Exception {
		SshServer server = SshServer.setUpDefaultServer();
		server.setHost("127.0.0.1");
		server.setKeyPairProvider(new SimpleGeneratorHostKeyProvider());
		server.setPasswordAuthenticator((user, password, session) -> "secret".equals(password));
		server.setSubsystemFactories(List.of(new SftpSubsystemFactory()));
		server.setFileSystemFactory(new VirtualFileSystemFactory(root));
		server.start();
		// max-total=1 forces every borrow to share one executor, and max-wait=5s bounds a blocked
		// borrow.
		new ApplicationContextRunner().withUserConfiguration(Application.class)
				.withPropertyValues("relaxed.sftp.host=127.0.0.1", "relaxed.sftp.port=" + server.getPort(),
						"relaxed.sftp.username=tester", "relaxed.sftp.password=secret",
						"relaxed.sftp.pool.max-total=1", "relaxed.sftp.pool.max-wait=5s")
				.run(context -> {
					ISftpClient client = context.getBean(ISftpClient.class);
					client.open(sftp -> {
						sftp.mkdirs("/a/b");
						sftp.upload("/a/b", "x.txt", "hi");
						sftp.upload("/a", "y.txt", "你好");
						sftp.move("/a", "y.txt", "z.txt");
						assertThat(sftp.list("/a", attr -> !attr.isDir())).containsExactly("z.txt");
						assertThat(sftp.list("/a")).containsExactlyInAnyOrder("b", "z.txt");
						// The file is downloaded to a local file, which is then uploaded under a
						// new name; the result must hold the original bytes.
						sftp.upload("/a", "w.txt", sftp.download("/a/b", "x.txt", root.resolve("x").toFile()));
						assertThat(sftp.download("/a/w.txt")).isEqualTo("hi".getBytes());
						sftp.chmod("/a/w.txt", "640");
						// The content was stored as UTF-8, so the two Chinese characters take 6
						// bytes.
						assertThat(sftp.filesize("/a/z.txt")).isEqualTo(6);
						assertThat(sftp.isDir("/a/b") && sftp.isExist("/a/b/x.txt")).isTrue();
						sftp.delete("/a", "z.txt");
						assertThat(sftp.isExist("/a/z.txt")).isFalse();
					});
					// The mode set through chmod is read back from the underlying directory once
					// the handler has finished.
					assertThat(Files.getPosixFilePermissions(root.resolve("a/w.txt")))
							.isEqualTo(PosixFilePermissions.fromString("rw-r-----"));
					// With only one pooled object, which is returned after each call, both calls
					// must receive the same executor.
					assertThat((Object) client.supplyOpen(sftp -> sftp)).isSameAs(client.supplyOpen(sftp -> sftp));
					// z.txt was deleted, so the download fails and the SftpException is passed
					// unchanged out of open.
					assertThatThrownBy(() -> client.open(sftp -> sftp.download("/a/z.txt"))).isInstanceOf(SftpException.class);
					// Returning the executor in finally, even after the exception, leaves no
					// borrowed objects.
					assertThat(context.getBean(SftpPool.class).getNumActive()).isZero();
				});
		server.stop();
	}

}
