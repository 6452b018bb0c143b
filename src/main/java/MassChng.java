/*
 * Shows a Swing form that collects three file names: a change control file, a file to change, and
 * a destination for the changed copy. Submit copies the field texts into the instance fields and
 * passes them to MassChngReadFile.changeIt. Exit closes the frame and ends the process.
 */
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class MassChng {
	String inputFile = "";
    String changeFile = "";
    String outputFile = "";
    boolean found = false;
	Vector searchVector2 = new Vector();
	JLabel search1 = new JLabel("File name that contains the Changes Control File",SwingConstants.LEFT);
	JLabel search2 = new JLabel("File to be Changed",SwingConstants.LEFT);
	JLabel search3 = new JLabel("Put Changed File Here   ",SwingConstants.LEFT);
	JLabel list   = new JLabel("           ",SwingConstants.LEFT);
	JTextField search1Field = new JTextField(20);
	JTextField search2Field = new JTextField(20);
	JTextField search3Field = new JTextField(20);
	JPanel p = new JPanel();
	JFrame f  = new JFrame();


    public static void main(String[] args) {
	    MassChng ma = new MassChng();
		ma.setFields1();
	}

public void setFields1(){

		JButton button = new JButton("Submit");
		JButton button1 = new JButton("Exit");
		// Twelve single-column rows hold the eight components added below, so the last four rows
		// stay empty.
		p.setLayout(new GridLayout(12,1));
        p.add(search1);
        p.add(search1Field);
        p.add(search2);
        p.add(search2Field);
        p.add(search3);
        p.add(search3Field);
        p.add(button);
        p.add(button1);



		button.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e)
		{
		new MQPopup();
		// The form lists the change file first, but changeIt takes the file to change first, then
		// the change file, then the output file.
		changeFile = search1Field.getText();
		inputFile = search2Field.getText();
		outputFile = search3Field.getText();
        MassChngReadFile msr = new MassChngReadFile();
        msr.changeIt(inputFile,changeFile,outputFile);
		}
	});

		button1.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e)
		{
	     f.dispose();
         System.exit(999);
		}
	});

		 // Center the frame on the screen
		int popupwidth = 100;
		int popupheight = 200;
	    Toolkit toolkit = Toolkit.getDefaultToolkit();
	    Dimension scSize = toolkit.getScreenSize();
		// For a 1920x1080 screen this gives x = 910 and y = 440.
		int x = (scSize.width - popupwidth)/2;
		int y = (scSize.height - popupheight)/2;
	    f.setBounds(x, y, popupwidth, popupheight);
	    f.setContentPane(p);
	    // pack resizes the frame to the panel's preferred size, replacing the 100x200 size but
	    // keeping the computed top-left corner.
	    f.pack();
	    f.setVisible(true);




	}

}
