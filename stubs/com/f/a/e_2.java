package com.f.a;

/**
 * Stand-in for the image loader's callback, under the name that the app's code uses: a() when the
 * image is shown, b() when it failed.
 */
public interface e_2 {
    void a();

    void b();
}
