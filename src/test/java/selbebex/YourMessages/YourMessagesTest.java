/*
 * Drives the YourMessages plug-in through org.bukkit.Server over a temporary plugins folder,
 * capturing all System.out text and comparing it. Player replies print prefixed '<Gracz> ' and
 * console replies bare. Most tests go through run(), which enables a fresh server, clears the
 * captured output, then sends lines as one player with the given permissions.
 */
package selbebex.YourMessages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class YourMessagesTest {
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();
	private final PrintStream stdout = System.out;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Server server;

	@Before
	public void capture() throws Exception {
		System.setOut(new PrintStream(out, true, "UTF-8"));
	}

	@After
	public void restore(){
		System.setOut(stdout);
	}

	// Enables the plug-in and runs lines as a player holding perms; gives what they printed.
	private String run(String perms, String... lines) throws Exception {
		// A new server per call enables the plug-in again over the same folder, so a config
		// written earlier in the test is kept.
		server = new Server(dir.getRoot());
		out.reset();
		// An empty perms string splits to one empty name, which matches no permission.
		for(String line : lines) server.dispatch(Server.player(perms.split(" ")), line);
		return out.toString("UTF-8");
	}

	@Test
	public void enableGreetsAndWritesDefaultConfig() throws Exception {
		new Server(dir.getRoot());
		assertTrue(out.toString("UTF-8").contains("§a[YourMessages] Plugin zostal wlaczony poprawnie!"));
		assertTrue(run("yourmessages.msg1", "msg1").startsWith("<Gracz> §"));
	}

	@Test
	public void msgSendsEditedConfigLines() throws Exception {
		// Written before enabling, so saveDefaultConfig keeps it; the expected text shows every
		// '&' becoming '§', even before a space.
		Files.write(new File(dir.newFolder("YourMessages"), "config.yml").toPath(), "Msg1: ['&aA & b', '&cC']".getBytes());
		String lines = "<Gracz> §aA § b\n<Gracz> §cC\n";
		// Names match ignoring case, so msg1 and MSG1 each print both lines, while Msg2 prints
		// nothing because this config has no Msg2 list.
		assertEquals(lines + lines, run("yourmessages.msg1 yourmessages.msg2", "msg1", "MSG1", "Msg2"));
		assertEquals("", run("yourmessages.msg2", "Msg1"));
	}

	@Test
	public void menuAppendsPermittedSection() throws Exception {
		String menu = run("yourmessages.help", "yourmessages");
		assertTrue(menu.contains("/YourMessages Reload"));
		// An extra argument, and a section whose permission is lacking, each give exactly the bare
		// menu.
		assertEquals(menu + menu, run("yourmessages.help yourmessages.komendy", "YourMessages komendy x", "YourMessages Informacje"));
		String all = run("yourmessages.help yourmessages.informacje yourmessages.komendy yourmessages.reload", "yourmessages informacje", "yourmessages KOMENDY", "yourmessages reload");
		assertTrue(all.contains("Autor: SampleDev") && all.contains("/Msg1 - ") && all.contains("Comming Soon"));
	}

	@Test
	public void consoleGetsNotice() throws Exception {
		run("");
		server.dispatch(server.getConsoleSender(), "msg1");
		assertEquals("§4[YourMessages] Komenda tylko dla graczy na serwerze!\n", out.toString("UTF-8"));
	}

	@Test
	public void disableGreetsConsole() throws Exception {
		run("");
		server.disable();
		assertTrue(out.toString("UTF-8").contains("§c[YourMessages] Plugin zostal wylaczony poprawnie!"));
	}
}
