/*
 * Draws the model's trajectory in the (u, v) plane into an off-screen image that paint copies to
 * the screen. The canvas thread calls drawPhase after each model step, which adds a segment from
 * the stored last point to the current one, in the pulse color while the pulse is on. setval
 * changes the pulse and clears the image to show the new parameters. Both drawing methods are
 * synchronized, so a clear does not interleave with a segment being drawn.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.image.BufferedImage;

// Phase plane: u across, v up, both from -2.5 to 2.5.
public class PulsePanel extends Panel {

    int xsize, ysize;
    double lu, lv; // last phase point, where fn starts
    Pulse pulse;
    FNwithI fn;
    Color CurveColor, PulseColor;
    BufferedImage img;
    Graphics gimg;

    public PulsePanel(int xsize, int ysize, Pulse pulse, FNwithI fn,
		      int CurveColor, int PulseColor) {
	this.xsize = xsize;
	this.ysize = ysize;
	this.pulse = pulse;
	this.fn = fn;
	this.CurveColor = new Color(CurveColor);
	this.PulseColor = new Color(PulseColor);
	img = new BufferedImage(xsize, ysize, BufferedImage.TYPE_INT_RGB);
	gimg = img.getGraphics();
	drawPhaseFirst();
    }

    /**
     * Maps -2.5..2.5 onto 0..xsize, so u = 0 lands at xsize/2, on the gray axis.
     */
    int px(double u) {
	return (int) ((u + 2.5) * xsize / 5);
    }

    int py(double v) {
	return (int) ((2.5 - v) * ysize / 5);
    }

    public synchronized void drawPhaseFirst() {
	gimg.setColor(Color.black);
	gimg.fillRect(0, 0, xsize, ysize);
	gimg.setColor(Color.gray);
	gimg.drawLine(0, ysize / 2, xsize, ysize / 2);
	gimg.drawLine(xsize / 2, 0, xsize / 2, ysize);
	gimg.setColor(PulseColor);
	gimg.drawString("T=" + pulse.T + " w=" + pulse.w + " I=" + pulse.I, 5, 15);
	repaint();
    }

    public void setval(double T, double w, double I) {
	pulse.setval(T, w, I);
	drawPhaseFirst();
    }

    public synchronized void drawPhase() {
	gimg.setColor(pulse.value(fn.t) > 0 ? PulseColor : CurveColor);
	gimg.drawLine(px(lu), py(lv), px(lu = fn.u), py(lv = fn.v));
    }

    public void paint(Graphics g) {
	g.drawImage(img, 0, 0, this);
    }

    public void update(Graphics g) {
	paint(g);
    }

}
