/*
 * Exercises the model, the pulse and the FnMain and FnApp wiring, which start real simulation
 * threads, and checks that those threads end after stop or destroy.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class FnTest {

    static void ended(FnMain m) throws Exception {
	m.fncanv.thread.join(1000);
	assertFalse(m.fncanv.thread.isAlive());
    }

    /**
     * Counts pixels equal to 0xffff0000 in the top 500 by 250 region of the phase image;
     * runsStopsAndClears expects some after running and none after a clear.
     */
    static int curve(FnMain m) {
	int n = 0;
	for (int c : m.ppanel.img.getRGB(0, 0, 500, 250, null, 0, 500))
	    n += c == 0xffff0000 ? 1 : 0;
	return n;
    }

    @Test
    public void chaosSetsPulse() {
	FnMain m = new FnMain();
	m.cbutton[1].getActionListeners()[0].actionPerformed(null);
	Pulse p = m.fnpulse;
	assertEquals("1.43 0.573 0.198", p.T + " " + p.w + " " + p.I);
	m.stop();
    }

    @Test
    public void runsStopsAndClears() throws Exception {
	FnMain m = new FnMain();
	Thread.sleep(300);
	assertTrue(m.fn.t > 0);
	m.stop();
	ended(m);
	assertTrue(curve(m) > 0);
	m.clearbutton.getActionListeners()[0].actionPerformed(null);
	assertEquals(0, curve(m));
    }

    @Test
    public void applet() throws Exception {
	FnApp a = new FnApp();
	a.init();
	assertSame(a.f, a.getContentPane().getComponent(0));
	a.stop();
	assertTrue(a.f.fncanv.running);
	a.destroy();
	ended(a.f);
    }

    @Test
    public void pulseOnDuringW() {
	Pulse p = new Pulse(5, 0.3, 0.5);
	// 10.2 % 5 is 0.2, below w = 0.3, so the pulse is on; 10.4 % 5 is 0.4, so it is off.
	assertEquals(0.5, p.value(10.2), 0);
	assertEquals(0, p.value(10.4), 0);
    }

    @Test
    public void firesAndRecovers() {
	FNwithI fn = new FNwithI(0.7, 0.8, 10, new Pulse(100, 0.3, 0.5), 0.01);
	double max = 0;
	while (fn.t < 40) {
	    fn.step();
	    max = Math.max(max, fn.u);
	}
	assertTrue(max > 1.5);
	assertTrue(fn.u < -1);
    }

}
