package d0

/**
 * Migrates the data given in a DataStore initializer api.
 *
 * At the end of the migrations, it runs the cleanUp functions for the individual
 * migrations.
 */
internal class e_2(
  private val z: List<d_2<Any?>>
) {
  /**
   * Delegates to h_2.a, which runs every migration before any cleanup.
   */
  suspend operator fun invoke(api: k_2<Any?>) {
    h_2.a(z, api)
  }
}
