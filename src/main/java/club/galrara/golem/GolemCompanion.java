/*
 * Holds the shared logger named golem-companion; common initialization is empty, so startup does
 * nothing else.
 */
package club.galrara.golem;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GolemCompanion implements ModInitializer {

	public static final Logger LOGGER = LoggerFactory.getLogger("golem-companion");

	@Override
	public void onInitialize() {
	}
}
