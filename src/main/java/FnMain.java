/*
 * Builds the FitzHugh-Nagumo window. One Pulse instance is shared by the model object and the
 * pulse panel, and the graph canvas is given both the model and that panel. Four buttons below the
 * panel send their clicks through FnButtonListener, which reaches the panel through the ppanel
 * field. The class runs standalone through main or inside FnApp, whose destroy calls stop.
 */
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Panel;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

public class FnMain extends Panel {

    FNwithI fn;
    GraphCanvasFN fncanv;
    PulsePanel ppanel; // Panel with Pulsation

    Pulse fnpulse = new Pulse(5.0, 0.3, 0.5);
    Button[] cbutton;
    Button clearbutton;
    Panel panel0, panel1;

    public static void main(String args[]) {

	Component c= new FnMain ();
	c.setPreferredSize(new Dimension(550,600));
	JFrame f=new JFrame ("FitzHugh-Nagumo");
	f.getContentPane().add(c);
        f.addWindowListener(
            new WindowAdapter() {
            // Closing the frame ends the whole JVM, not only the window.
            public void windowClosing(WindowEvent e) {System.exit(0);}
        });
        f.pack();
        f.setVisible(true);
        
    }

    public FnMain() {

	// The same fnpulse instance is passed here and to ppanel, so both use one shared pulse.
	fn = new FNwithI(0.7, 0.8, 10, fnpulse, 0.01);

	int xsize = 500, ysize = 250;
	int numLines = 2;
	int CurveColor = 0xff0000, GridColor = 0x777777, PulseColor = 0xffff00,
	    TextColor = 0x777777;

	ppanel = new PulsePanel(xsize, ysize, fnpulse, fn, CurveColor, PulseColor);

	// The canvas receives ppanel as well as fn, so ppanel must be built first. With xsize = 500,
	// the argument xsize * 0.1 evaluates to 50.0.
	fncanv = new GraphCanvasFN(xsize, ysize, 0, xsize * 0.1, -2.5, 2.5, "t",
				   "u", 1, 2, fn, ppanel, numLines,
				   CurveColor, GridColor, PulseColor, TextColor);

	// Create the buttons
	cbutton = new Button[3];
	// Button i gets listener ID i, so the labels Chaos 1 to Chaos 3 go with IDs 0 to 2. ID 3 is
	// kept for Clear.
	for (int i = 0; i < 3; i++) {
	    cbutton[i] = new Button("Chaos " + (i+1));
	    cbutton[i].addActionListener(new FnButtonListener(this, i));
	}
	clearbutton = new Button("Clear");
	clearbutton.addActionListener(new FnButtonListener(this, 3));

	// Panels of Buttons
	panel0 = new Panel();
	panel0.setLayout(new GridLayout(1, 0));
	panel0.add(cbutton[0]);
	panel0.add(cbutton[1]);
	panel0.add(cbutton[2]);
	panel0.add(clearbutton);

	// Panel of the Buttons and the lower panel
	panel1 = new Panel();
	panel1.setLayout(new BorderLayout());
	panel1.add("South", panel0);
	panel1.add("Center", ppanel);

	// The layout is one column with any number of rows, so the canvas fills the upper half and the
	// pulse panel with its buttons fills the lower half.
	setLayout(new GridLayout(0, 1));
	add(fncanv);
	add(panel1);

    }

    public void paint(Graphics g) {

    }

    /**
     * This calls paint directly and skips the background clear that Component.update would do by
     * default.
     */
    public void update(Graphics g) {
	paint(g);
    }

    public void stop() {
	// The canvas is stopped first and its thread killed afterwards.
	fncanv.stop();
	fncanv.forcethreadkill();
    }

}
