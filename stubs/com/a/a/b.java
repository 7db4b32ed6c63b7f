/*
 * Stand-in for the outside animation library's animator listener (com.a.a.b): a when the animator
 * starts, b when it ends, c when it is cancelled.
 */
package com.a.a;

public interface b {
    void a(a animation);

    void b(a animation);

    void c(a animation);
}
