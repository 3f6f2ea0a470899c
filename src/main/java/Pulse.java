// A pulse train: I during the first w of every period T, else 0.
public class Pulse {

    double T, w, I;

    public Pulse(double T, double w, double I) {
	setval(T, w, I);
    }

    public void setval(double T, double w, double I) {
	this.T = T;
	this.w = w;
	this.I = I;
    }

    public double value(double t) {
	return t % T < w ? I : 0.0;
    }

}
