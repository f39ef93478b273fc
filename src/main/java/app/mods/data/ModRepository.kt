/*
 * Groups the mod data provider and the favourites source into one dependency.
 */
package app.mods.data

class ModRepository(val dataProvider: DataProvider, val dataSource: FavouriteDataSource)
