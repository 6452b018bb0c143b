/*
 * Runs StringSearch.main in a temporary user.dir and checks what it writes to ScanResults.txt. One
 * test uses a sample ScanFlows.xml and the other runs with no input file at all.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class StringSearchTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	private final String userDir = System.getProperty("user.dir");

	@Before
	public void inTempFolder() {
		System.setProperty("user.dir", tmp.getRoot().getPath());
	}

	@After
	public void restoreUserDir() {
		System.setProperty("user.dir", userDir);
	}

	@Test
	public void appendsEachHitWithTitleAndLabel() throws Exception {
		Files.write(new File(tmp.getRoot(), "ScanFlows.xml").toPath(), Arrays.asList(
				"  <nodes xmi:type=\"MessageProcessingNode\" title=\"T1\" xmi.label=\"L1\">",
				"  <a v=\"OrigMessageId = 'ABC' + s; OrigMessageId = 'DEF'\"/>",
				"  <a v=\"OrigMessageId = 'XYZ'\"/>",
				"  <nodes xmi:type=\"ComIbmMQInput\" MessageProcessingNode title=\"T2\" xmi.label=\"L2\">",
				"  <a v=\"x OrigMessageId + y\"/>"));
		StringSearch.main(new String[0]);

		// The test expects every hit to carry this suffix of the T1 node's title and label text,
		// with the label appearing twice.
		String tl = " title=\"T1\" xmi.label=\"L1\"> xmi.label=\"L1\">";
		String sep = "=================================================";
		// The line holding two OrigMessageId occurrences yields two hits; a hit followed by " +"
		// ends before it, otherwise it runs to the end of the line. The hit after the
		// ComIbmMQInput node line still carries T1, not T2.
		assertEquals(Arrays.asList("Nodes for ==> Database.MQSFSE",
				"OrigMessageId = 'ABC'" + tl, sep,
				"OrigMessageId = 'DEF'\"/>" + tl, sep,
				"OrigMessageId = 'XYZ'\"/>" + tl, sep,
				"OrigMessageId" + tl, sep),
				Files.readAllLines(new File(tmp.getRoot(), "ScanResults.txt").toPath()));
	}

	@Test
	public void missingInputWritesNothing() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream old = System.out;
		System.setOut(new PrintStream(out, true));
		try {
			StringSearch.main(new String[0]);
		} finally {
			System.setOut(old);
		}
		assertTrue(out.toString().contains("Input File not found " + new File(tmp.getRoot(), "ScanFlows.xml")));
		// Without an input file, no results file is created.
		assertFalse(new File(tmp.getRoot(), "ScanResults.txt").exists());
	}
}
