/*
 * Implements all three callbacks of com.a.a.b as empty methods, so attaching it changes nothing on
 * the battery screen.
 */
package net.obtarel.mastercleaner.screens;

class NoOpAnimatorListener implements com.a.a.b {
    final BatteryCheckScreen screen;
    NoOpAnimatorListener(BatteryCheckScreen screen){
        this.screen=screen;
    }
    @Override
    public void a(com.a.a.a animation) {

    }

    @Override
    public void b(com.a.a.a animation) {

    }

    @Override
    public void c(com.a.a.a animation) {

    }
}
