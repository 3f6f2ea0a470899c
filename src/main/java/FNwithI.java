// FitzHugh-Nagumo model driven by the pulse current.
public class FNwithI {

    double a, b, c, dt;
    double t, u, v;
    Pulse pulse;

    public FNwithI(double a, double b, double c, Pulse pulse, double dt) {
	this.a = a;
	this.b = b;
	this.c = c;
	this.pulse = pulse;
	this.dt = dt;
    }

    public void step() {
	// du is computed before v changes, and u is updated last, so both derivatives use the previous
	// step's u and v.
	double du = c * (u - u * u * u / 3 - v + pulse.value(t));
	v += (u + a - b * v) / c * dt;
	u += du * dt;
	t += dt;
    }

}
