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
 * Reads ScanFlows.xml from the working directory one line at a time and appends every
 * OrigMessageId hit, with the last seen node title and label, to ScanResults.txt.
 */
public class StringSearch {

	/*===========================================*/
	/*  Scan ScanFlows.xml for OrigMessageId     */
	/*  and append each hit with its node title  */
	/*  and label to ScanResults.txt             */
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
	   	String fileName = System.getProperty("user.dir") + File.separator + "ScanFlows.xml";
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
			ss.writeIt("Nodes for ==> Database.MQSFSE");
			while((mystring = br.readLine() )!= null) // while as long as there is data in the file
			 {
			int len = mystring.length();
	        int nodeIndex = mystring.indexOf("MessageProcessingNode"); // get the node in the line
	        int aSearch = 0;
	        // A match at index 0 is ignored, and so is any line with "ComIbm" after its first
	        // character, so only lines with other node types update the title and label.
	        if (nodeIndex > 0 && mystring.indexOf("ComIbm") <= 0)
	        	{
	        	aSearch = 0;
	        	// get the title
	        	aSearch = mystring.indexOf("title=");
	        	// Keeps everything from "title=" to the end of the line, not just the attribute
	        	// value.
	        	if (aSearch > 0)nodeTitle = mystring.substring(aSearch,len);
	        	}

	        if (nodeIndex > 0 && mystring.indexOf("ComIbm") <= 0)
	        	{
	        	aSearch = 0;
	        	// get the label
	        	aSearch = mystring.indexOf("xmi.label=");
	        	if (aSearch > 0)nodeLabel = mystring.substring(aSearch,len);
	        	}

	        	int nodeLen = 0;
	        	nodeLen = mystring.length();
	        	aSearch = 0;
	        	k2 = 0;
	        	// find the first OrigMessageId in the line
	        	aSearch = mystring.indexOf("OrigMessageId");
	        	// Loops over every OrigMessageId in the line; a hit at index 0 is skipped but the
	        	// search still moves on.
	        	while (aSearch != -1)
	        		{
	        		if(aSearch > 0)
	        			{
	        			System.out.println("label = " + nodeLabel);
	            		System.out.println("title = " + nodeTitle);
	            		System.out.println("nodeName = " + nodeLabel);
	            		String w_temp = "";
	        			// The text runs up to the character before the first "+" after the hit,
	        			// or to the end of the line when no "+" follows it.
	        			if (mystring.indexOf("+",aSearch) != -1)w_temp = mystring.substring(aSearch,mystring.indexOf("+",aSearch)-1);
	        			else w_temp = mystring.substring(aSearch,nodeLen);
	        			ss.writeIt(w_temp + " " + nodeTitle + " " + nodeLabel);
	                	ss.writeIt(line);
	        			}

	        		// Get next occurrence
	        		aSearch = mystring.indexOf("OrigMessageId", aSearch+1);
	        		// Searching from aSearch+1 ensures the loop ends once no later match exists.
	        		k = aSearch + 60;
	        		}
	        	k2 = 0;
	        	mystring = "";
	        	// read next line of data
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
 * Appends one line to ScanResults.txt in the working directory, opening and closing the file on
 * every call, so output builds up across runs.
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
