/*
 * Rewrites one file into another by applying a list of text substitutions read from a change file.
 * changeIt loads the changes into two parallel vectors, where the old text and new text of one
 * change share an index. It then streams the input line by line and runs every change, in file
 * order, on each line. Results and all failures are reported on standard output rather than
 * thrown.
 */
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.Vector;

/**
 * Reads the change-control file, one "old text,new text" change a line, and writes a copy of the
 * file to be changed with every change applied to each of its lines.
 */
public class MassChngReadFile {

public void changeIt(String inputFile, String changeFile, String outputFile)
		{
		Vector<String> oldData = new Vector<String>();
		Vector<String> newData = new Vector<String>();
		String fileName = changeFile;
		try
			{
			BufferedReader br = new BufferedReader (new InputStreamReader(new FileInputStream(fileName)));
			String mystring = "";
			while((mystring = br.readLine() )!= null) // one change a line, split at the first comma
				{
				// A line with no comma gives -1 and a leading comma gives 0, so both are skipped
				// and old text is never empty. Only the first comma splits, so "MGR1,MGR2,B" maps
				// MGR1 to "MGR2,B".
				int comma = mystring.indexOf(",");
				if (comma > 0)
					{
					oldData.add(mystring.substring(0,comma));
					newData.add(mystring.substring(comma+1));
					}
				}
			br.close();
			// fileName holds whichever file is being opened, so the outer FileNotFoundException
			// message names that file; the output file is created only after both readers have
			// opened.
			fileName = inputFile;
			br = new BufferedReader (new InputStreamReader(new FileInputStream(fileName)));
			BufferedWriter bw2;
			try
				{
				bw2 = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(outputFile)));
				}
			catch(FileNotFoundException fe)
				{
				br.close();
				System.out.println("Output File could not be created " + outputFile);
				return;
				}
			int lineCount = 0;
			int changeCount = 0;
			while((mystring = br.readLine() )!= null)
				{
				String w_temp = mystring;
				for (int i = 0; i < oldData.size(); i++)
					w_temp = w_temp.replace(oldData.get(i), newData.get(i));
				// Only the final text is compared with the original, so a line whose changes
				// cancel out is not counted as changed.
				if (!w_temp.equals(mystring)) changeCount++;
				lineCount++;
				bw2.write(w_temp);
				bw2.newLine();
				}
			br.close();
			bw2.close();
			System.out.println(lineCount + " lines written to " + outputFile + ", " + changeCount + " of them changed");
			}
		catch(FileNotFoundException fileEx)
			{
			System.out.println("Input File not found " + fileName);
			}
		catch(IOException ioEx)
			{
			System.out.println("Mass change failed for " + outputFile + " " + ioEx);
			}
		}

}
