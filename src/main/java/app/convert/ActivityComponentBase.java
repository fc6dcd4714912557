package app.convert;

/**
 * Abstract base that only combines ac.d_2.a_2 with dc.a_2.
 */
public abstract class ActivityComponentBase implements ac.d_2.a_2, dc.a_2 {

}
