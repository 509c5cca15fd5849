package evvivel.betterbooks;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import evvivel.betterbooks.config.ModConfig;

@Environment(EnvType.CLIENT)
public class BetterBooksModMenu implements ModMenuApi {

    /**
     * Each call builds a fresh screen from the current CONFIG values that returns to the given
     * parent.
     */
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return parent -> ModConfig.getConfigScreen().setParentScreen(parent).build();
    }

}
