package app.convert;

/**
 * Abstract base that only gathers the singleton-level interfaces and declares no members.
 */
public abstract class SingletonComponentBase implements ApplicationInjector, xb.a_2.a_3, dagger.hilt.android.internal.managers.c_2.a_2, dc.a_2 {

}
