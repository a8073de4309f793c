// Stand-in of Mixin's @Shadow as newer Mixin has it (constructors allowed, which enum extension needs) for running the mod here.
package org.spongepowered.asm.mixin;

import java.lang.annotation.*;

/**
 * No members here; Mixin's Shadow takes prefix, remap and aliases.
 */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.FIELD, ElementType.CONSTRUCTOR})
public @interface Shadow {
}
