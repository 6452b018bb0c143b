/*
 * Runs StringSearchMQWFFdl.main against a sample ScanFdls.fdl placed in a temporary user.dir, then
 * compares the ScanResults.txt it leaves there.
 */
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class StringSearchMQWFFdlTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void appendsProcessesActivitiesAndPeus() throws Exception {
		String userDir = System.getProperty("user.dir");
		// user.dir is restored in finally so a failure cannot leak the temporary folder into later
		// tests.
		System.setProperty("user.dir", tmp.getRoot().getPath());
		try {
			Files.write(new File(tmp.getRoot(), "ScanFdls.fdl").toPath(), Arrays.asList(
					"/*  PROCESS 'P1' */",
					"  PROGRAM_ACTIVITY 'A1' ( 'InputContainer', 'OutputContainer' )",
					"  PROGRAM_EXECUTION_UNIT 'PEU1'",
					"/*  PROCESS 'P2' */",
					"  PROGRAM_ACTIVITY 'A2' ( )",
					"/*  PROCESS",
					"  PROGRAM_ACTIVITY"));
			StringSearchMQWFFdl.main(new String[0]);
		} finally {
			System.setProperty("user.dir", userDir);
		}

		String sep = "=================================================";
		// A separator precedes each process. Activity text starts after the first quote and stops
		// before the first comma when one exists, as with A1 but not A2. P2 has no PEU line, and
		// bare keywords give empty values.
		assertEquals(Arrays.asList(sep, "Process Name =  'P1' */",
				"Program Activity = A1' ( 'InputContainer'",
				"PEU = PROGRAM_EXECUTION_UNIT 'PEU1'",
				sep, "Process Name =  'P2' */",
				"Program Activity = A2' ( )",
				sep, "Process Name = ", "Program Activity = "),
				Files.readAllLines(new File(tmp.getRoot(), "ScanResults.txt").toPath()));
	}
}
