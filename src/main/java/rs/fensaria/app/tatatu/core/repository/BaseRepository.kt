package rs.fensaria.app.tatatu.core.repository

import org.koin.core.KoinComponent

/**
 * Base of the repositories: each resolves what it needs from Koin.
 */
abstract class BaseRepository : KoinComponent
