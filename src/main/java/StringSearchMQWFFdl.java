import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

/**
 * Reads ScanFdls.fdl from the working directory and appends process, program activity and program
 * execution unit names to ScanResults.txt through StringSearch.writeIt.
 */
public class StringSearchMQWFFdl {

	/*===========================================*/
	/*  Scan ScanFdls.fdl for processes, program */
	/*  activities and program execution units   */
	/*  and append them to ScanResults.txt       */
	/*===========================================*/

	public static void main(String args[])
		{
	    String spare = "";
	    String spare1 = " ";
	    String spare2 = " ";
	    String nodeLabel = "";
	    String nodeTitle = "";
	    int nodeCount = 0;
	    String line = "=================================================";
	    int l = 0; // safety blanket
	    int k = 0; // safety blanket
	   	String fileName = System.getProperty("user.dir") + File.separator + "ScanFdls.fdl";
	   	String oldData = "";
	   	String newData = "";
	   	String cwd = "";
	   	try
			{
			FileInputStream fis = new FileInputStream(fileName);
			BufferedReader br = new BufferedReader (new InputStreamReader(fis));
			String mystring = "";
			boolean done = false;
			String mydata_buffer = "";
			int i = 0;
			int k2 = 0;
			int nodeHash = 0;
			int nodeLength =0;
	        StringSearch ss = new StringSearch();
			while((mystring = br.readLine() )!= null) // while as long as there is data in the file
			 {
			int len = mystring.length();
	        int processIndex = mystring.indexOf("*  PROCESS"); // get the text in the line
	        // The slice takes at most 40 characters from the marker start, trimmed at line end.
	        // For example, a marker at index 3 in a 20-character line gives substring(13, 20).
	        int processLength = processIndex + 40;
	        if (processIndex > 0)
	        	{
	        	String w_temp = "";
	        	// If the line ends within 10 characters of the marker, the name is empty.
	        	if(processLength <= len)w_temp=mystring.substring(processIndex+10,processLength);
	        	else w_temp=mystring.substring(Math.min(processIndex+10,len),len);
	        	ss.writeIt(line);
	        	System.out.println(line);
	        	System.out.println("Process Name = " + w_temp);
	        	ss.writeIt("Process Name = " + w_temp);
	        	}
	        // get the activity
	        int activityIndex = mystring.indexOf("PROGRAM_ACTIVITY"); // get the text in the line
	        int sLength = activityIndex + 40;
	        if (activityIndex > 0)
	        	{
	        	String w_temp = "";
	        	// Skips the 18 characters of "PROGRAM_ACTIVITY" and the separator after it; lines
	        	// ending sooner give an empty name.
	        	if(sLength <= len)w_temp=mystring.substring(activityIndex + 18,sLength);
	        	else w_temp=mystring.substring(Math.min(activityIndex + 18,len),len);
	        	System.out.println("Program Activity = " + w_temp);
	        	ss.writeIt("Program Activity = " + w_temp);
	        	}
	        // get the PEU
	        int start = 0;
	        String oldString = "";
	        int aSearch = mystring.indexOf("PROGRAM_EXECUTION_UNIT"); // get the text in the line
	        sLength = aSearch + 40;
	        // A marker at column 0 is not reported, because the check is > 0.
	        if (aSearch > 0)
	        	{
	        	String w_temp = "";
	        	// Unlike the other two slices, the PEU text keeps the marker itself.
	        	if(sLength <= len)w_temp=mystring.substring(aSearch,sLength);
	        	else w_temp=mystring.substring(aSearch,len);
	        	ss.writeIt("PEU = " + w_temp);
	        	System.out.println("PEU = " + w_temp);
	    	    }
	        aSearch = 0;
            } // end of while
		br.close();

		 } // end of try
	   catch(FileNotFoundException fileEx)
	       {
	       System.out.println("Input File not found " + fileName);
	       }
	   catch(IOException ioEx)
	       {
	       System.out.println("Read failed for " + fileName);
	       }

    } // end of main

/**
 * Not called by main, which writes through StringSearch instead.
 */
public void writeIt(String aString)
		{
		String cwd = "";
		cwd = System.getProperty("user.dir");
		String fileName = cwd + File.separator + "ScanResults.txt";
        String mainDataBuffer = " ";
        boolean append = true;  // append data to the end of the file
    	try
    		{
	    	FileOutputStream fos2 = new FileOutputStream(fileName,append);
			BufferedWriter bw2 = new BufferedWriter(new OutputStreamWriter(fos2));
			mainDataBuffer = aString;
			int dbc = 0;
			dbc = mainDataBuffer.length();
			bw2.write(mainDataBuffer);
  			bw2.newLine();
			bw2.close();
			}

	    catch(FileNotFoundException fe)
			{
	        System.err.println("logout Could not find file " + fileName);
       		}
        catch(IOException e)
  	    	{System.err.println(e);
            }

    }

}
