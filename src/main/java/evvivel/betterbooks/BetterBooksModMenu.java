package evvivel.betterbooks;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import evvivel.betterbooks.config.ModConfig;

@Environment(EnvType.CLIENT)
public class BetterBooksModMenu implements ModMenuApi {

    /**
     * The parent screen passed in is not used. Each call builds a fresh screen from the current
     * CONFIG values.
     */
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return parent -> ModConfig.getConfigScreen().build();
    }

}
