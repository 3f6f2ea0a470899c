/*
 * Runs the FnMain panel as an applet and stops its canvas when the applet is destroyed.
 */
import javax.swing.JApplet;

public class FnApp extends JApplet {

    FnMain f;

    public void init ()
    {
        f=new FnMain();
        getContentPane().add(f);
    }

    public void destroy ()
    {
        f.stop();
    }
        
}
