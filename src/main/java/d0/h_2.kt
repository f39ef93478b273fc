package d0

internal class h_2<T> {

  companion object a_2 {
    /**
     * Runs though the migrations, followed by the cleanUp actions.
     *
     * All the cleanup actions are attempted, even if one of them fails. Cleanup failures are
     * combined together.
     *
     * This function fails if one or more of the migration or cleanup function fails.
     */
    internal suspend fun <T> a(
      migrations: List<d_2<T>>,
      api: k_2<T>
    ) {
      // Only migrations whose b() returned true get a cleanup queued.
      val cleanUps = mutableListOf<suspend () -> Unit>()
      api.a { startingData ->
        var data = startingData
        for (migration in migrations) {
          if (migration.b(data)) {
            cleanUps.add { migration.a() }
            // Each applicable migration replaces data with its c() result; if none apply,
            // startingData is returned unchanged.
            data = migration.c(data)
          }
        }

        data
      }

      // The first cleanup failure is thrown; later failures are attached to it as suppressed.
      var cleanUpException: Throwable? = null
      // Cleanups run only after api.a completes, in migration order.
      cleanUps.forEach { cleanUp ->
        try {
          cleanUp()
        } catch (exception: Throwable) {
          cleanUpException?.addSuppressed(exception) ?: run {
            cleanUpException = exception
          }
        }
      }
      cleanUpException?.let { throw it }
    }
  }
}
