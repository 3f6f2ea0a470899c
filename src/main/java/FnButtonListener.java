import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FnButtonListener implements ActionListener {

    FnMain fn;
    int ButtonID;
    double I,T,w;

    public FnButtonListener(FnMain fn, int ButtonID) {
        this.fn = fn;
        this.ButtonID = ButtonID;

        // Chaos 1
        if (ButtonID == 0) {
            I = 0.245;
            T = 1.23;
            w = 0.441;

        } else if (ButtonID == 1) {	// Chaos 2
            I = 0.198;
            T = 1.43;
            w = 0.573;
        } else if (ButtonID == 2) {	// Chaos 3
            I = 0.267;
            T = 2.02;
            w = 0.300;
        } else {
            // Any ID other than 0 to 3 gets zeros, and because only ID 3 clears, a click on such a
            // button would send zeros to the panel.
            I = T = w = 0.0;
        }

    }

    public void actionPerformed(ActionEvent event) {

        if (ButtonID == 3) {
            fn.ppanel.drawPhaseFirst(); // Clear button

        } else {
            // The panel takes its arguments in the order T, w, I, which differs from the order the
            // fields are declared in.
            fn.ppanel.setval(T, w, I);
        }

    }

}
