// Plays the applet host, as no applet viewer exists for Java 17.
import javax.swing.JFrame;

public class AppletHost {

    public static void main(String[] args) {
	FnApp app = new FnApp();
	app.init();
	JFrame f = new JFrame("FnApp");
	f.getContentPane().add(app);
	f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
	f.setSize(550, 600);
	f.setVisible(true);
    }

}
