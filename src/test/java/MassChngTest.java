/*
 * Drives a mass change end to end through the MassChng form, clicking Submit and checking both the
 * written copy and the popup window. It also calls MassChngReadFile directly with a missing change
 * file, checking the printed message and that no output file appears.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Arrays;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MassChngTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@After
	public void disposeWindows() throws Exception {
		// Disposing every window on the event thread keeps popups from one test from satisfying
		// the window check in the next test.
		SwingUtilities.invokeAndWait(() -> {
			for (Window w : Window.getWindows()) w.dispose();
		});
	}

	@Test
	public void submitWritesChangedCopyAndOpensPopup() throws Exception {
		File change = tmp.newFile("changes.txt");
		// The middle line has no comma and is ignored; the last line splits at its first comma
		// only, so MGR1 becomes "MGR2,B".
		Files.write(change.toPath(), Arrays.asList("OLD.QUEUE,NEW.QUEUE", "no comma here", "MGR1,MGR2,B"));
		File input = tmp.newFile("input.txt");
		Files.write(input.toPath(), Arrays.asList("DEFINE OLD.QUEUE ON MGR1 OLD.QUEUE", "untouched line", "MGR1"));
		File output = new File(tmp.getRoot(), "output.txt");

		MassChng ma = new MassChng();
		ma.setFields1();
		ma.search1Field.setText(change.getPath());
		ma.search2Field.setText(input.getPath());
		ma.search3Field.setText(output.getPath());
		// The click runs on the event thread and invokeAndWait blocks until it returns, so the
		// assertions below rely on the output being written by then.
		SwingUtilities.invokeAndWait(() -> {
			for (Component c : ma.p.getComponents())
				if (c instanceof JButton && "Submit".equals(((JButton) c).getText())) ((JButton) c).doClick();
		});

		// Both OLD.QUEUE occurrences are replaced, and the line that matches no change is copied
		// unchanged.
		assertEquals(Arrays.asList("DEFINE NEW.QUEUE ON MGR2,B NEW.QUEUE", "untouched line", "MGR2,B"),
				Files.readAllLines(output.toPath()));
		boolean popup = false;
		// A showing window other than ma.f is taken as the popup.
		for (Window w : Window.getWindows()) popup |= w != ma.f && w.isShowing();
		assertTrue(popup);
	}

	@Test
	public void missingChangeFileWritesNothing() throws Exception {
		File input = tmp.newFile("input.txt");
		File output = new File(tmp.getRoot(), "output.txt");
		String missing = new File(tmp.getRoot(), "missing.txt").getPath();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream old = System.out;
		// Output is captured with autoflush so the printed message can be checked, and System.out
		// is restored in finally even if the call throws.
		System.setOut(new PrintStream(out, true));
		try {
			new MassChngReadFile().changeIt(input.getPath(), missing, output.getPath());
		} finally {
			System.setOut(old);
		}
		assertTrue(out.toString().contains("Input File not found " + missing));
		// The output stream is opened only after both inputs, so a failed read leaves no file.
		assertFalse(output.exists());
	}
}
