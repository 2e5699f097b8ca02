// Stand-in for the host.
package net.minecraft.sounds;

import net.minecraft.core.Holder;

public class SoundEvents {
    public static final Holder<SoundEvent> f_12215_ = new Holder<>(new SoundEvent("f_12215_"));
    public static final SoundEvent f_12088_ = new SoundEvent("f_12088_");
    public static final SoundEvent f_12642_ = new SoundEvent("f_12642_");
}
