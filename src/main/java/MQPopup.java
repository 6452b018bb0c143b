import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * Small window that MassChng opens on Submit; closing it disposes the popup alone.
 */
public class MQPopup {
	JLabel message = new JLabel("  Mass change submitted - the console shows the result  ",SwingConstants.CENTER);
	JFrame f  = new JFrame("Mass Change");

public MQPopup(){
	    f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
	    f.getContentPane().add(message);
	    // pack() must run before centring, so that getWidth() and getHeight() return the real size
	    // rather than 0.
	    f.pack();
		 // Center the popup on the screen
	    Toolkit toolkit = Toolkit.getDefaultToolkit();
	    Dimension scSize = toolkit.getScreenSize();
		// For example, a 1920-pixel screen and a 400-pixel frame give x = (1920 - 400) / 2 = 760.
		int x = (scSize.width - f.getWidth())/2;
		int y = (scSize.height - f.getHeight())/2;
	    f.setLocation(x, y);
	    f.setVisible(true);
	}

}
