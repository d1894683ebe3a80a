// Stand-in for the Bukkit server API: the one world, which shows each change made to it.
package org.bukkit;

public class World {

    public void setTime(long time) {
        System.out.println("* world: time " + time);
    }

    public void setStorm(boolean storm) {
        System.out.println("* world: storm " + storm);
    }

    public void setThundering(boolean thundering) {
        System.out.println("* world: thundering " + thundering);
    }
}
