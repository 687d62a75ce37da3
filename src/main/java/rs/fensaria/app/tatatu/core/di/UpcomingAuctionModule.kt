package rs.fensaria.app.tatatu.core.di

import org.koin.dsl.module

/** The upcoming and ended auctions' ViewModel, as UpcomingAuctionModuleDeclaration declares it. */
val upcomingAuctionModule = module(moduleDeclaration = UpcomingAuctionModuleDeclaration)
