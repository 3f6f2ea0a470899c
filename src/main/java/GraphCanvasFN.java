/*
 * Plots u and, when numLines is 2, the pulse current against t, using a thread that the
 * constructor starts. The grid and labels are drawn once into a separate image, and each new sweep
 * copies that image into the plotting image. Each frame advances the shared FNwithI model ten
 * steps, has the PulsePanel extend its phase trace after every step, and then repaints both views
 * before sleeping 20 ms. Clearing running or interrupting the thread ends the loop.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

// Graph of u and the pulse current against t, run by its own thread.
public class GraphCanvasFN extends Canvas implements Runnable {

    int xsize, ysize, numLines;
    double xmin, xmax, ymin, ymax;
    FNwithI fn;
    PulsePanel ppanel;
    Color CurveColor, PulseColor;
    BufferedImage img, grid;
    Graphics gimg;
    Thread thread;
    volatile boolean running = true;

    public GraphCanvasFN(int xsize, int ysize, double xmin, double xmax,
			 double ymin, double ymax, String xlabel, String ylabel,
			 double xstep, double ystep, FNwithI fn, PulsePanel ppanel,
			 int numLines, int CurveColor, int GridColor,
			 int PulseColor, int TextColor) {
	this.xsize = xsize;
	this.ysize = ysize;
	this.xmin = xmin;
	this.xmax = xmax;
	this.ymin = ymin;
	this.ymax = ymax;
	this.fn = fn;
	this.ppanel = ppanel;
	this.numLines = numLines;
	this.CurveColor = new Color(CurveColor);
	this.PulseColor = new Color(PulseColor);
	img = new BufferedImage(xsize, ysize, BufferedImage.TYPE_INT_RGB);
	grid = new BufferedImage(xsize, ysize, BufferedImage.TYPE_INT_RGB);
	gimg = grid.getGraphics();
	gimg.setColor(new Color(GridColor));
	// Grid lines start at the first multiple of xstep at or above xmin; for example, xmin -0.3
	// with xstep 1 starts at 0.
	for (double x = Math.ceil(xmin / xstep) * xstep; x <= xmax; x += xstep)
	    gimg.drawLine(px(x), 0, px(x), ysize);
	for (double y = Math.ceil(ymin / ystep) * ystep; y <= ymax; y += ystep)
	    gimg.drawLine(0, py(y), xsize, py(y));
	gimg.setColor(new Color(TextColor));
	gimg.drawString(xlabel, xsize - 15, py(0) - 5);
	gimg.drawString(ylabel, 5, 15);
	// gimg is pointed at img, so later drawing leaves grid untouched for each sweep's reset.
	gimg = img.getGraphics();
	(thread = new Thread(this)).start();
    }

    int px(double x) {
	return (int) ((x - xmin) * xsize / (xmax - xmin));
    }

    int py(double y) {
	return (int) ((ymax - y) * ysize / (ymax - ymin));
    }

    public void run() {
	// Starting x at xmax makes the first pass reset x to xmin and copy the grid in.
	double x = xmax;
	while (running) {
	    for (int i = 0; i < 10; i++) {
		if (x >= xmax) {
		    x = xmin;
		    gimg.drawImage(grid, 0, 0, null);
		}
		double u = fn.u, I = fn.pulse.value(fn.t);
		fn.step();
		ppanel.drawPhase();
		int x0 = px(x), x1 = px(x += fn.dt);
		gimg.setColor(CurveColor);
		gimg.drawLine(x0, py(u), x1, py(fn.u));
		if (numLines == 2) {
		    gimg.setColor(PulseColor);
		    gimg.drawLine(x0, py(I), x1, py(fn.pulse.value(fn.t)));
		}
	    }
	    repaint();
	    ppanel.repaint();
	    try {
		Thread.sleep(20);
	    } catch (InterruptedException e) {
		return;
	    }
	}
    }

    public void stop() {
	running = false;
    }

    public void forcethreadkill() {
	thread.interrupt();
    }

    public void paint(Graphics g) {
	g.drawImage(img, 0, 0, this);
    }

    public void update(Graphics g) {
	paint(g);
    }

}
