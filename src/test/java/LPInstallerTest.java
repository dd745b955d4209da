/*
 * Starts LPInstaller in a separate JVM, with an English locale and target/classes as its class
 * path. It checks the exit code and the files produced by a silent install driven by an options
 * file, and by writing an options template.
 */
import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LPInstallerTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private int start(String... args) throws Exception {
		// Four fixed entries come before the caller's arguments.
		String[] command = new String[args.length + 4];
		command[0] = System.getProperty("java.home") + "/bin/java";
		command[1] = "-Duser.language=en";
		command[2] = "-cp";
		command[3] = "target/classes";
		System.arraycopy(args, 0, command, 4, args.length);
		// Standard error is merged into standard output, so draining a single stream is enough.
		Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
		// The output is read to its end, so the installer never blocks on a full pipe.
		while (process.getInputStream().read() >= 0)
			;
		return process.waitFor();
	}

	@Test
	public void silentRunInstallsIntoTheLocationTheOptionsFileNames() throws Exception {
		File base = tmp.newFolder("tim");
		new File(base, "bin").mkdir();
		new File(base, "bin/runConfig.lax").createNewFile();
		new File(base, "data").mkdir();
		Files.write(new File(base, "data/Messages.properties").toPath(), "v=Build 7.0\n".getBytes());
		File de = new File(base, "data/Messages_de.properties");
		Files.write(de.toPath(), "v=%BUILD_VERSION%\n".getBytes());
		File options = tmp.newFile("options.txt");
		// installLocation is given in quotes, the form the panel's own options entry uses.
		Files.write(options.toPath(), ("-P installLocation=\"" + base + "\"\n").getBytes());

		assertEquals(0, start("LPInstaller", "-silent", "-options", options.getPath()));
		// "Build 7.0" in the base file yields 7.0 in the German file.
		assertEquals("v=7.0\n", new String(Files.readAllBytes(de.toPath())));
		assertTrue(new File(base, "data/Messages_en.properties").exists());
	}

	@Test
	public void optionsTemplateNamesTheInstallLocation() throws Exception {
		File template = new File(tmp.getRoot(), "template.txt");
		assertEquals(0, start("LPInstaller", "-options-template", template.getPath()));
		assertTrue(new String(Files.readAllBytes(template.toPath())).contains("\n-P installLocation=<value>\n"));
	}
}
